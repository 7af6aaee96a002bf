/*
 * Gives every subclass the same creation order: onCreateView stores the host activity in context,
 * asks the subclass for its view, binds annotated fields to that view and then calls initData,
 * while onDestroyView releases those bindings.
 */
package cn.gov.ak.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * @Description 所有Fragment父类
 */

public abstract class BaseFragment extends Fragment {

    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = createView();
        ButterKnife.bind(this, view);
        // initData runs after binding, so annotated fields are already filled when a subclass
        // reads them here.
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    /**
     * 初始化视图,子类需要实现该方法
     *
     * @return view
     */
    protected abstract View createView();

    /**
     * 初始化数据,子类需要实现该方法
     */
    protected abstract void initData();
}
