/*
 * Abstract activity base that, after BaseActivity's onCreate has run, turns the support action
 * bar's home button into a back arrow and sets the title from the subclass's getTitleRes.
 */
package com.zensalio.txbase.common.base;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;

import com.zensalio.txbase.R;

@SuppressLint("Registered")
public abstract class BaseActionBarActivity extends BaseActivity {

    protected ActionBar actionBar;

    @StringRes
    protected abstract int getTitleRes();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        actionBar = getSupportActionBar();
        // getSupportActionBar can return null, in which case neither the arrow nor the title is
        // set.
        if(actionBar!=null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            actionBar.setDisplayHomeAsUpEnabled(true);//设置返回键可用
            actionBar.setHomeButtonEnabled(true);
            actionBar.setTitle(getTitleRes());
        }
    }

}
