/*
 * Home screen holding five tab fragments that are created once in initViews. A RadioGroup chooses
 * which fragment replaces the content of fl_content, and the first fragment is shown at start.
 * initData asks for external storage read and write permissions through PermissionHelper. Back
 * finishes the activity directly, without BaseActivity's transition.
 */
package cn.gov.ak.activity;

import android.Manifest;
import android.widget.RadioGroup;

import cn.gov.ak.R;
import cn.gov.ak.fragment.BaseFragment;
import cn.gov.ak.fragment.HomeFragment;
import cn.gov.ak.fragment.LeaderFragment;
import cn.gov.ak.fragment.MineFragment;
import cn.gov.ak.fragment.PolicyFragment;
import cn.gov.ak.fragment.ServerFragment;
import cn.gov.ak.util.AppContext;
import cn.gov.ak.util.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    /**
     * The order matters: indices 0 to 4 in this list are the indices that TabCheckedListener maps
     * the radio buttons to.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    String[] permissions = new String[]{
        Manifest.permission.WRITE_EXTERNAL_STORAGE,//写存储卡
        Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {

        fragments.add(new HomeFragment());
        fragments.add(new LeaderFragment());
        fragments.add(new PolicyFragment());
        fragments.add(new ServerFragment());
        fragments.add(new MineFragment());
        RadioGroup radioGroup = findViewById(R.id.rg_home);
        radioGroup.setOnCheckedChangeListener(new TabCheckedListener());
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragments.get(0)).commit();
    }

    private class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Maps each radio button id to a fragment index. For example, rb_remind gives 2, which
            // is the PolicyFragment.
            int select = -1;
            switch (checkedId) {
                case R.id.rb_home:
                    select = 0;
                    break;
                case R.id.rb_service:
                    select = 1;
                    break;
                case R.id.rb_remind:
                    select = 2;
                    break;
                case R.id.rb_friends:
                    select = 3;
                    break;
                case R.id.rb_mine:
                    select = 4;
                    break;
            }
            // Each switch replaces the fragment rather than hiding it, so the previous fragment's
            // view is torn down and the same instance is added again when its tab is chosen later.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragments.get(select)).commit();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Returns the live list itself, so callers share the tab order with this activity.
     */
    public List<BaseFragment> getFragments() {
        return fragments;
    }

    @Override
    protected void initData() {
        new PermissionHelper(AppContext.getContext()).requestPermissions(MainActivity.this, permissions);
    }

}
