package com.zensalio.judicialzjjzmfx.liveness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.megvii.livenesslib.LivenessActivity;
import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.txbase.common.util.AppContext;
import com.zensalio.txsystem.bean.SysUserBean;
import com.zensalio.txsystem.storage.UserStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The liveness check opens only for a user with face photos, for the caller's result 101. */
@RunWith(RobolectricTestRunner.class)
public class LivenessLauncherTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        ARouter.init(app);
    }

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    @Test
    public void launchOpensLivenessOnlyWithFacePhotos() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SysUserBean user = new SysUserBean();
        user.setUserUuid("u0001");
        UserStorage.saveUser(user);

        LivenessLauncher.launch(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(app.getString(R.string.appfacelogin_empty), ShadowToast.getTextOfLatestToast());

        user.setFaceImgids("f01,f02");
        UserStorage.saveUser(user);
        LivenessLauncher.launch(activity);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LivenessActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(101, started.requestCode);
    }
}
