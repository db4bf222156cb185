package com.talreria.popstar.loading;

import com.kk.entity.group.EntityGroup;
import com.kk.entity.scene.Scene;
import com.kk.entity.sprite.AnimatedSprite;

/**
 * Loading画面的logo：阴影在下，logo在上，两者同一中心
 */
public class LogoGroup extends EntityGroup {

	public LogoGroup(Scene pScene) {
		super(pScene);
		AnimatedSprite shadow = new AnimatedSprite(0, 0, "loading_logo_shadow", getVertexBufferObjectManager());
		AnimatedSprite logo = new AnimatedSprite(0, 0, "loading_logo", getVertexBufferObjectManager());
		// Both are centred in a box as large as the larger of the two, so neither lies at a
		// negative position and setWrapSize covers them both.
		float centreX = Math.max(shadow.getWidth(), logo.getWidth()) / 2;
		float centreY = Math.max(shadow.getHeight(), logo.getHeight()) / 2;
		shadow.setCentrePosition(centreX, centreY);
		logo.setCentrePosition(centreX, centreY);
		attachChild(shadow);
		attachChild(logo);
		setWrapSize();
	}
}
