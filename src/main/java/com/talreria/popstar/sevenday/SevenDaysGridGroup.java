/*
 * Places one SevendayItemGroup per item, 5 pixels apart, then wraps its size around them.
 */
package com.talreria.popstar.sevenday;

import com.kk.entity.group.EntityGroup;
import com.kk.entity.scene.Scene;

import java.util.List;

public class SevenDaysGridGroup extends EntityGroup {

	public SevenDaysGridGroup(float pX, float pY, Scene pScene,
			List<Vo_SevenDaysItem> pVoSevenDaysItems) {
		super(pX, pY, 0, 0, pScene);

		float offsetX = 0;
		float offsetY = 0;
		for (int i = 0; i < pVoSevenDaysItems.size(); i++) {
			SevendayItemGroup sevenDayItemGroup = new SevendayItemGroup(
					offsetX, offsetY, pScene, pVoSevenDaysItems.get(i));
			attachChild(sevenDayItemGroup);
			offsetX = sevenDayItemGroup.getRightX() + 5;
			// 第四个之后换行
			if (i == 3) {
				// The row break fires only after index 3, so seven items lay out as four plus
				// three, and any further items continue on the second row.
				offsetX = 0;
				offsetY = sevenDayItemGroup.getBottomY();
			}
		}

		setWrapSize();
	}

}
