package com.zensalio.judicialzjjzmfx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.zensalio.judicialzjjzmfx.R;
import com.zensalio.judicialzjjzmfx.viewmodel.AppLoginViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The login layout bound to its form: views found by tag and id, account and password both ways. */
@RunWith(RobolectricTestRunner.class)
public class LoginBindingTest {

    private ActivityApploginBinding bind() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.activity_applogin, null, false);
        return new ActivityApploginBindingImpl(null, root);
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void findsEveryViewOfTheLayout() {
        ActivityApploginBinding binding = bind();
        assertNotNull(binding.etAccount);
        assertNotNull(binding.etPassword);
        assertNotNull(binding.tvLogin);
        assertNotNull(binding.btnBack);
        assertEquals(R.id.progress_bar, binding.progressBar.getId());
        assertEquals(R.id.ll_password, binding.llPassword.getId());
        assertEquals(R.id.iv_clear_password, binding.ivClearPassword.getId());
    }

    @Test
    public void accountAndPasswordMoveBothWays() {
        ActivityApploginBinding binding = bind();
        AppLoginViewModel model = new AppLoginViewModel();
        model.account.set("alice");
        binding.setModel(model);
        idle();
        assertEquals("alice", binding.etAccount.getText().toString());

        // Typed text reaches the names the login presenter reads.
        binding.etAccount.setText("bob");
        binding.etPassword.setText("secret");
        assertEquals("bob", model.userName.get());
        assertEquals("secret", model.password.get());

        model.password.set("changed");
        idle();
        assertEquals("changed", binding.etPassword.getText().toString());
    }

    @Test
    public void clickListenerReachesTheTaggedViews() {
        ActivityApploginBinding binding = bind();
        final View[] clicked = new View[1];
        binding.setBtLoginClick(v -> clicked[0] = v);
        idle();
        assertTrue(binding.tvLogin.performClick());
        assertSame(binding.tvLogin, clicked[0]);
    }
}
