/*
 * Checks LoginActivity's login button. Any pair with an empty account or password shows 请输入账号和密码
 * and neither starts an activity nor finishes the screen. A filled pair starts MainActivity and
 * finishes the login screen.
 */
package com.pelbenor.sports.UI.Login;

import android.view.View;
import android.widget.EditText;

import com.pelbenor.sports.AppTest;
import com.pelbenor.sports.MainActivity;
import com.pelbenor.sports.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTest {

    @Test
    public void emptyFieldsToastFilledOnesOpenMain() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText account = a.findViewById(R.id.ed_account);
        EditText password = a.findViewById(R.id.ed_password);
        View login = a.findViewById(R.id.tv_login);
        // Both empty, only the account, only the password: one empty field alone must block login.
        String[][] tries = {{"", ""}, {"zhangsan", ""}, {"", "secret"}};
        for (String[] t : tries) {
            // Reset so each try reads its own toast, not one left over from the try before.
            ShadowToast.reset();
            account.setText(t[0]);
            password.setText(t[1]);
            login.performClick();
            assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(a).getNextStartedActivity());
            assertFalse(a.isFinishing());
        }
        account.setText("zhangsan");
        password.setText("secret");
        login.performClick();
        // No login request is checked here; any non-empty pair is expected to go straight to
        // MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
