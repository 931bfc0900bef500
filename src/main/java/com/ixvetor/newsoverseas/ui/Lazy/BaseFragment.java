/*
 * Base fragment that inflates its layout once, binds views with ButterKnife, and then calls
 * initViews followed by initData; subclasses supply the layout id and both hooks. The inflated
 * root view is cached across onCreateView calls and is only dropped in onDestroy. The host must be
 * an AppCompatActivity because onAttach casts the context.
 */
package com.ixvetor.newsoverseas.ui.Lazy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {
    public static final String TAG = BaseFragment.class.getSimpleName();
    public AppCompatActivity activity;
    public Unbinder unbinder;
    private View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (AppCompatActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only the first call inflates; later calls return the cached view, so binding and both
        // init hooks run once per cached root.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
            initViews(rootView, savedInstanceState);
            initData();
        }
        return rootView;
    }


    protected abstract void initData();

    protected abstract int getLayoutId();

    protected abstract void initViews(View rootView, Bundle savedInstanceState);
    @Override
    public void onDestroy() {
        super.onDestroy();
        rootView = null;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
