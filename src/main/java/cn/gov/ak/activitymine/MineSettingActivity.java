/*
 * Settings screen with a cache-size readout and a text-size selector. initViews restores the
 * stored text-size step from preferences and applies it to a preview text, and
 * TextSizeChangeListener saves and applies each new step. initData gathers three cache directories
 * into cacheFiles and shows their total size. A click on the cache row builds a ClearCacheDialog
 * that deletes those same files.
 */
package cn.gov.ak.activitymine;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.gov.ak.R;
import cn.gov.ak.activity.BaseActivity;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.CacheDirUtils;
import cn.gov.ak.util.CacheUtil;
import cn.gov.ak.util.PrefUtils;
import cn.gov.ak.view.SetTextSizeView;

import java.io.File;
import java.util.ArrayList;

public class MineSettingActivity extends BaseActivity {
    @Bind(R.id.mine_setting_cache_text)
    TextView mineSettingCacheText;
    @Bind(R.id.text_size)
    SetTextSizeView textSize;
    @Bind(R.id.text)
    TextView text;

    /**
     * Filled by initData and read by ClearCacheDialog, so it must hold the directories before the
     * dialog deletes anything.
     */
    ArrayList<File> cacheFiles = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_setting;
    }

    @Override
    protected void initViews() {
        // When no preference is stored, step 2 is used, which gives the 16 size.
        int pref_size = PrefUtils.getInt(AppContext.getContext(), "web_size", 2);
        applyTextSize(pref_size);

        textSize.setOnPointResultListener(new TextSizeChangeListener(this));
    }

    /**
     * Maps a step onto a text size: steps 0 to 4 give 10, 12, 16, 20 and 24, and any other step
     * keeps the default 16. For example, step 3 gives 20. Called from initViews and from
     * TextSizeChangeListener.
     */
    final void applyTextSize(int size) {
        float text_size = 16;
        switch (size) {
            case 0:
                text_size = 10;
                break;
            case 1:
                text_size = 12;
                break;
            case 2:
                text_size = 16;
                break;
            case 3:
                text_size = 20;
                break;
            case 4:
                text_size = 24;
                break;
        }
        // setTextSize(float) takes scaled pixels, so the preview follows the user's font scale.
        text.setTextSize(text_size);
    }

    @Override
    protected void initData() {
        File file = CacheDirUtils.getCacheDir();
        File file_image = CacheDirUtils.getImageCacheDir();
        File file_data = CacheDirUtils.getDataCacheDir();

        cacheFiles.add(file);
        cacheFiles.add(file_image);
        cacheFiles.add(file_data);

        updateCacheText();
    }

    private void updateCacheText() {
        // A size error is only printed and leaves the text view unchanged.
        try {
            String size = CacheUtil.calculateCacheSize(cacheFiles);
            mineSettingCacheText.setText(size);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.mine_setting_cache, R.id.mine_setting_idea})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_setting_cache:
                new ClearCacheDialog(this, this, "是否清除缓存？", "",
                        getResources().getString(R.string.save_sure_ding),
                        getResources().getString(R.string.cancel));
                break;
        }
    }
}
