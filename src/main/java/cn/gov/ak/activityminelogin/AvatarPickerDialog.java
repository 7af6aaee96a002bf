package cn.gov.ak.activityminelogin;

import android.app.Activity;

import cn.gov.ak.util.ActionSheet;
import cn.gov.ak.util.ImagePicker;

class AvatarPickerDialog extends ActionSheet {
	final MineUserInfoSettingActivity activity;

	AvatarPickerDialog(MineUserInfoSettingActivity activity, Activity context,
			String... options) {
		super(context, options);
		this.activity = activity;
	}

	@Override
	protected void onItemSelected(int index, String option) {
		switch (index) {
		// The returned path is stored before the camera opens, because onActivityResult with
		// ImagePicker.REQUEST_CAMERA reads it back.
		case 1:// 拍照
			activity.avatarPath = ImagePicker.takePhoto(activity);
			break;

		// Indices other than 1 and 2 do nothing.
		case 2:// 从相册获取
			ImagePicker.pickFromGallery(activity);
			break;

		}
	}
}
