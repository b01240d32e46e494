package com.zensalio.judicialzjjzmfx.shell;

import android.view.animation.Animation;

class SplashAnimationListener implements Animation.AnimationListener{
    final ShellMainActivity activity;
    SplashAnimationListener(ShellMainActivity mainActivity){
        activity = mainActivity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * Permission requests begin only after the intro animation finishes. A grant then starts the
     * activity's setup steps.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        activity.requestPermissions();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
