/*
 * Opens the sign-in flow: it records the login page state in shared preferences, creates a
 * database handler and shows LoginFragment in its frame. When checkConnection reports no
 * connection, it also shows the no-internet dialog.
 */
package com.quaredor.SATPrep.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quaredor.SATPrep.Config;
import com.quaredor.SATPrep.R;
import com.quaredor.SATPrep.database.DatabaseHandler;
import com.quaredor.SATPrep.fragment.LoginFragment;
import com.quaredor.SATPrep.libs.UtilOps;

public class LoginSignupActivity extends FragmentActivity {

    UtilOps utilOps;  //utility methods is stored
    DatabaseHandler databaseHandler; //initialize database
    Boolean isConnected;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_signup);

        utilOps = new UtilOps();
        utilOps.setSharedPreferenceForActivityState(Config.LOGIN_PAGE_SHAREDPREF, this, true);

        databaseHandler = new DatabaseHandler(this);

        // Loading first screen of the app
        Fragment fragment = new LoginFragment();

//      Adding the fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // add is used with no back stack entry, so back leaves the activity directly rather than
        // emptying the frame.
        fragmentTransaction.add(R.id.activity_login_signup_fl, fragment);
        fragmentTransaction.commit();

        // The fragment is committed before the connectivity check, so the no-internet dialog
        // appears on top of the login screen.
        isConnected = utilOps.checkConnection();
        if (!isConnected) {
            utilOps.no_internet_dialog(LoginSignupActivity.this);
        }


    }
}
