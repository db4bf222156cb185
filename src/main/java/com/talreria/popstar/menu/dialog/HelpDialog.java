/*
 * Help dialog showing a fixed help image with a close button and, near its bottom, the device IMEI
 * and IMSI as text. initView builds a 511 by 829 content group centred on the dialog. show pops
 * the group in, and cancel shrinks it before the parent cancel removes it. The close button is the
 * only control, and it calls cancel.
 */
package com.talreria.popstar.menu.dialog;

import com.kk.entity.IEntity;
import com.kk.entity.group.EntityGroup;
import com.kk.entity.modifier.IEntityModifier;
import com.kk.entity.modifier.ScaleModifier;
import com.kk.entity.modifier.SequenceEntityModifier;
import com.kk.entity.sprite.AnimatedSprite;
import com.kk.entity.sprite.ButtonSprite;
import com.kk.entity.sprite.ScaleButtonSprite;
import com.kk.entity.text.Text;
import com.kk.res.FontRes;
import com.kk.util.modifier.IModifier;
import com.rallavia.pay.util.InfoUtil;
import com.talreria.popstar.entity.dialog.DialogGroup;
import com.talreria.popstar.util.IConstant;

public class HelpDialog extends DialogGroup implements ButtonSprite.OnClickListener, IConstant {

	private EntityGroup mContentGroup;

	private ScaleButtonSprite btnCancel;

	public HelpDialog(EntityGroup pDialogParent) {
		super(pDialogParent);
		initView();
	}

	private void initView() {
		// The size is fixed at 511 by 829 rather than read from the "game_bangzhu" region, so the
		// close button and text offsets assume the image has that size.
		mContentGroup = new EntityGroup(511, 829, getScene());
		AnimatedSprite help_bg = new AnimatedSprite(0, 0, "game_bangzhu", getVertexBufferObjectManager());
		mContentGroup.attachChild(help_bg);

		btnCancel = new ScaleButtonSprite(437, 71, "pay_btn_cancel", getVertexBufferObjectManager(), this);
		mContentGroup.attachChild(btnCancel);

		mContentGroup.setCentrePosition(getCentreX(), getCentreY());
		attachChild(mContentGroup);
		// Both strings come from InfoUtil and are drawn in "Font_small", which LogoScene registers
		// during loading, so that font must be loaded before this dialog is built.
		String imei = InfoUtil.getIMEI(getActivity());
		String imsi = InfoUtil.getIMSI(getActivity());
		// The two text lines are placed by offsets inside the content group, so adding them after
		// the group is centred still keeps them in place.
		Text tImei = new Text(198, 770, FontRes.getFont("Font_small"), imei, getVertexBufferObjectManager());
		mContentGroup.attachChild(tImei);

		Text tImsi = new Text(198, 807, FontRes.getFont("Font_small"), imsi, getVertexBufferObjectManager());
		mContentGroup.attachChild(tImsi);

	}

	@Override
	public void show() {
		// The same 0.6 s pop as BackDialog: 0.5 to 1.2 to 0.9 to 1.0.
		ScaleModifier scaleModifier1 = new ScaleModifier(0.2f, 0.5f, 1.2f);
		ScaleModifier scaleModifier2 = new ScaleModifier(0.2f, 1.2f, 0.9f);
		ScaleModifier scaleModifier3 = new ScaleModifier(0.2f, 0.9f, 1.0f);
		mContentGroup.registerEntityModifier(new SequenceEntityModifier(
				scaleModifier1, scaleModifier2, scaleModifier3));
		super.show();
	}

	@Override
	public void cancel() {
		// The dialog is removed by the parent cancel only after the 0.2 s shrink from 1.0 to 0.3
		// has finished.
		mContentGroup.registerEntityModifier(new ScaleModifier(0.2f, 1.0f,
				0.3f, new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {

					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						HelpDialog.super.cancel();
					}
				}));
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// Only the close button reacts; any other sprite passed in is ignored.
		if (btnCancel == pButtonSprite) {
			cancel();
		}

	}

}
