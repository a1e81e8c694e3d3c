/*
 * Hosts the main screen after login: a toolbar, a navigation drawer and a frame that holds the
 * home, profile or university-application fragment. onCreate sets up the toolbar, resets the
 * shared section timers in Config and places HomeFragment on a fresh start. It then wires the
 * drawer menu handler and a drawer toggle whose onDrawerOpened refreshes the header from the local
 * database and stored picture files. The current screen is tracked in the static
 * Config.CURRENT_FRAGMENT string, which both the menu handler and onBackPressed read to choose
 * between swapping a fragment, restarting this activity or finishing it. The contact, logout,
 * share and about items open dialogs or outside apps instead of fragments.
 */
package com.quaredor.SATPrep.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.squareup.picasso.Picasso;
import com.quaredor.SATPrep.Config;
import com.quaredor.SATPrep.R;
import com.quaredor.SATPrep.database.DatabaseHandler;
import com.quaredor.SATPrep.fragment.ApplyUniversityFragment;
import com.quaredor.SATPrep.fragment.HomeFragment;
import com.quaredor.SATPrep.fragment.ProfileFragment;
import com.quaredor.SATPrep.libs.UtilOps;
import com.google.android.material.navigation.NavigationView;

import java.io.File;

public class HomeActivity extends AppCompatActivity implements DialogInterface.OnDismissListener {

    Toolbar toolbar;
    NavigationView navigationView;

    /**
     * Last fragment created by the menu handler; non-fragment items and each drawer opening set it
     * back to null, so it only holds a reference between a swap and the next such event.
     */
    Fragment fragment;
    UtilOps utilOps;

    /**
     * The two text views are filled in onDrawerOpened, not in onCreate, so they keep their layout
     * defaults until the drawer first opens.
     */
    TextView nav_header_test_date, nav_header_header_target;
    ImageView nav_bar_header_img;
    DatabaseHandler databaseHandler; //initialize database
    /**
     * Rewritten on every drawer opening; read_target and math_target hold at most the first three
     * characters of the stored values.
     */
    String exam_date = "", read_target = "", math_target = "";
    /**
     * Root view of the most recent contact dialog, replaced each time that menu item is chosen.
     */
    private View dialogView;
    private int promotionHomeDisplay = 0;
    DrawerLayout drawerLayout;
    String image_url;

    /**
     * Builds a view intent for the public page: when getPackageInfo finds the app's package, the
     * posts URL is used, and when it throws because the package is missing, the catch returns the
     * plain page URL instead. The caller still has to check that something resolves the intent.
     */
    public static Intent getOpenFacebookIntent(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/pg/examplecoach/posts/?ref=page_internal"));
        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplecoach/"));
        }
    }

    /**
     * Unlike the helper above, this starts the activity itself. A missing app shows up either as
     * getPackageInfo throwing or as resolveActivity finding no handler, and both paths show the
     * same toast. FLAG_ACTIVITY_NEW_TASK is needed because callers pass the application context,
     * which is not an activity.
     */
    public static void getOpenTwitterIntent(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.twitter.android", 0);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=examplecoach"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                Toast.makeText(context, "Twitter not installed", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {

            Toast.makeText(context, "Twitter not installed", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * super runs first and may pop the top fragment. REVIEW_VISIBILTY is then cleared, and when a
     * screen other than home is current, a fresh HomeActivity is started with first_time false
     * before this one finishes, so back from profile or the application screen lands on home. From
     * home, back closes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Config.REVIEW_VISIBILTY = false;
        if (!Config.CURRENT_FRAGMENT.equalsIgnoreCase("Home")) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("first_time", false);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);

        //Setting and initializing Toolbar

        toolbar = (Toolbar) findViewById(R.id.activity_home_tb);
        setSupportActionBar(toolbar);
        getSupportActionBar().setElevation(8);

        utilOps = new UtilOps();
        // Records true under the home page key in shared preferences each time this activity is
        // created.
        utilOps.setSharedPreferenceForActivityState(Config.HOME_PAGE_SHAREDPREF, this, true);

        // The static per-section timers are reset to zero whenever the home screen is built, so no
        // earlier time carries over.
        Config.reading_time_taken = Long.parseLong("0");
        Config.writing_time_taken = Long.parseLong("0");
        Config.math_time_taken = Long.parseLong("0");

        // Only on a fresh start: after recreation the FragmentManager restores the existing
        // fragment, and adding another here would place a second HomeFragment in the frame.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            // The first-visit flag from the launching intent is passed to HomeFragment as an
            // argument, and defaults to false when the extra is absent.
            Boolean fvf_STATE = getIntent().getBooleanExtra(Config.FVF_FLAG, false);
            bundle.putBoolean(Config.FVF_FLAG, fvf_STATE);
            fragment = new HomeFragment();
            fragment.setArguments(bundle);
            Config.fragment_state = false;
            Config.CURRENT_FRAGMENT = "Home";
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.activity_home_fl, fragment, Config.HOME_FRAGMENT_TAG);
            // Home goes on the back stack too, so the first back press pops it before
            // onBackPressed finishes the activity.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();

        }

        navigationView = (NavigationView) findViewById(R.id.activity_home_nv);
        View headerLayout = navigationView.getHeaderView(0);

        nav_header_header_target = (TextView) headerLayout.findViewById(R.id.nav_header_header_target);
        nav_header_test_date = (TextView) headerLayout.findViewById(R.id.nav_header_test_date);
        nav_bar_header_img = (ImageView) headerLayout.findViewById(R.id.nav_bar_header_img);

        image_url = utilOps.getSharedPreference(this, Config.KEY_USER_PHOTO);

        if (image_url == null || image_url.equals(""))
            image_url = "http://www.google.com/image.jpg";
        image_url = image_url.replace("http:", "https:");

        // The header picture starts as the bundled default icon; onDrawerOpened swaps in a stored
        // picture file when one exists.
        Picasso.with(this).load(R.drawable.user_default_icon).into(nav_bar_header_img);

        //Setting Up all the Nav Items
        navigationView.setItemIconTintList(null);

        // Index 2 is the third item in menu resource order; it gets the menu_new_image layout as
        // an extra action view beside its title.
        navigationView.getMenu().getItem(2).setActionView(R.layout.menu_new_image);

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Flips the checked state on every tap, so tapping an item that is already checked
                // unchecks it.
                if (item.isChecked()) {
                    item.setChecked(false);
                } else {
                    item.setChecked(true);
                }

                //Switching between the items clicked on Nav Bar Drawer
                switch (item.getItemId()) {
                    case R.id.home:
                        // Home is not swapped in as a fragment. From another screen the whole
                        // activity restarts with first_time false and the old instance finishes,
                        // so onCreate runs again, resetting the timers and rebuilding the fragment
                        // stack.
                        if (!Config.CURRENT_FRAGMENT.equalsIgnoreCase("Home")) {
                            fragment = new HomeFragment();
                            Config.CURRENT_FRAGMENT = "Home";
                            Config.fragment_state = false;
                            Config.REVIEW_VISIBILTY = false;
                            Intent intent = new Intent(HomeActivity.this, HomeActivity.class);
                            intent.putExtra("first_time", false);
                            startActivity(intent);
                            finish();
                            drawerLayout.closeDrawers();
                        } else {
                            drawerLayout.closeDrawers();
                        }

                        return true;

                    //Interchange Fragment code
                    case R.id.my_profile:
                        // These flags are set before the check, so they change even when profile
                        // is already showing.
                        Config.REVIEW_VISIBILTY = false;
                        Config.fragment_state = true;
                        if (!Config.CURRENT_FRAGMENT.equalsIgnoreCase("Profile")) {
                            Config.CURRENT_FRAGMENT = "Profile";
                            fragment = new ProfileFragment();
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager
                                    .beginTransaction();
                            fragmentTransaction.replace(R.id.activity_home_fl, fragment, Config.HOME_FRAGMENT_TAG);
                            fragmentTransaction.addToBackStack(null);
                            // popBackStack is queued before the commit, so the existing back
                            // stack, including the home entry, is cleared first and the profile
                            // transaction becomes the only entry. Back then pops it, and
                            // onBackPressed restarts home.
                            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            fragmentTransaction.commit();
                            drawerLayout.closeDrawers();
                        } else {
                            drawerLayout.closeDrawers();
                        }
                        drawerLayout.closeDrawers();
                        return true;

                    case R.id.apply_to_university:

                        // The drawer closes first here; unlike the profile case, this branch
                        // leaves REVIEW_VISIBILTY unchanged.
                        drawerLayout.closeDrawers();
                        if (!Config.CURRENT_FRAGMENT.equalsIgnoreCase("apply_univ")) {
                            fragment = new ApplyUniversityFragment();
                            Config.CURRENT_FRAGMENT = "apply_univ";
                            Config.fragment_state = true;
                            FragmentManager manager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = manager
                                    .beginTransaction();
                            fragmentTransaction.replace(R.id.activity_home_fl, fragment, Config.HOME_FRAGMENT_TAG);
                            fragmentTransaction.addToBackStack(null);
                            FragmentManager fr = getSupportFragmentManager();
                            // The same clearing as the profile case.
                            fr.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            fragmentTransaction.commit();
                        }

                        return true;

                    case R.id.feedback:
                        fragment = null;
                        try {
                            // The dialog is set up with the STEP3 string resource; any exception
                            // thrown while setting it up is ignored.
                            new CommonDialog(HomeActivity.this)
                                    .alertSetup(getResources().getString(R.string.STEP3));
                        } catch (Exception e) {
                        }
                        return true;

                    case R.id.contact_us:

                        fragment = null;
                        AlertDialog.Builder builder = new AlertDialog.Builder(
                                HomeActivity.this);
                        builder.setView(R.layout.contact_alert_dialog);
                        // Not cancelable, so the dialog closes only through its OK button.
                        builder.setCancelable(false);
                        LayoutInflater layoutInfaltor = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        // This inflated view is the one whose rows get listeners below, and the
                        // later setView(dialogView) replaces the layout id set on the builder
                        // above, so this instance is what the user sees.
                        dialogView = layoutInfaltor.inflate(R.layout.contact_alert_dialog, null);


                        RelativeLayout lay_call = (RelativeLayout) dialogView.findViewById(R.id.lay_call);
                        RelativeLayout lay_web = (RelativeLayout) dialogView.findViewById(R.id.lay_web);
                        RelativeLayout lay_mail = (RelativeLayout) dialogView.findViewById(R.id.lay_mail);
                        RelativeLayout lay_fb = (RelativeLayout) dialogView.findViewById(R.id.lay_fb);
                        RelativeLayout lay_twitter = (RelativeLayout) dialogView.findViewById(R.id.lay_twitter);

                        lay_call.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent callIntent = new Intent(Intent.ACTION_CALL);
                                callIntent.setData(Uri.parse("tel:" + "+15550100100"));
                                // Without CALL_PHONE, this tap only requests the permission with
                                // request code 1; the call itself starts on a later tap, once the
                                // permission is granted.
                                if (ContextCompat.checkSelfPermission(HomeActivity.this,
                                        Manifest.permission.CALL_PHONE)
                                        != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(HomeActivity.this,
                                            new String[]{Manifest.permission.CALL_PHONE}, 1);
                                } else {
                                    startActivity(callIntent);
                                }
                            }
                        });

                        lay_twitter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getOpenTwitterIntent(getApplicationContext());
                            }
                        });


                        lay_web.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Uri webpage = Uri.parse("http://www.examplecoach.example");
                                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);

                                startActivity(intent);

                            }
                        });

                        lay_mail.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:contact@examplecoach.example"));
                                    intent.putExtra(Intent.EXTRA_SUBJECT, "Contact us - SAT App Android User");
                                    intent.putExtra(Intent.EXTRA_TEXT, "Hi");
                                    // resolveActivity checks for a mail handler first; when none
                                    // exists, a toast is shown instead of starting the intent.
                                    if (intent.resolveActivity(getApplicationContext().getPackageManager()) != null) {
                                        startActivity(intent);
                                    } else {
                                        Toast.makeText(getApplicationContext(), "Gmail not installed", Toast.LENGTH_LONG).show();
                                    }
                                } catch (android.content.ActivityNotFoundException ex) {
                                }
                            }
                        });

                        lay_fb.setOnClickListener(view -> {
                            final Intent intent = getOpenFacebookIntent(getApplicationContext());
                            // The helper only picks the URL; this check decides between opening it
                            // and showing the toast.
                            if (intent.resolveActivity(getApplicationContext().getPackageManager()) != null) {
                                startActivity(intent);
                            } else {
                                Toast.makeText(getApplicationContext(), "FaceBook not installed", Toast.LENGTH_LONG).show();
                            }
                        });

                        // OK only dismisses the dialog; every action runs through the row
                        // listeners.
                        builder.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int w) {
                                        dialog.dismiss();
                                    }
                                });
                        builder.setView(dialogView);
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        return true;

                    case R.id.logout:

                        fragment = null;
                        Config.REVIEW_VISIBILTY = false;
                        utilOps = new UtilOps();
                        // Connectivity only changes the wording: both branches show a confirmation
                        // whose positive button calls logout with the same arguments, and CANCEL
                        // does nothing.
                        Boolean isConnected = utilOps.checkConnection();
                        if (isConnected) {

                            AlertDialog.Builder logoutBuilder = new AlertDialog.Builder(HomeActivity.this);
                            logoutBuilder.setMessage("Are you sure you want to logout ?");

                            logoutBuilder.setPositiveButton("LOG OUT", (dialogInterface, i) -> {
                                UtilOps utilOps = new UtilOps();
                                utilOps.logout(HomeActivity.this, true);
                            });

                            logoutBuilder.setNegativeButton("CANCEL", null);
                            // The buttons are recoloured after show() because AlertDialog creates
                            // its buttons only when the dialog is built, and getButton returns
                            // null before that.
                            AlertDialog alert = logoutBuilder.show();
                            Button okbutton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                            okbutton.setTextColor(ContextCompat.getColor(HomeActivity.this, R.color.blue_new));

                            Button cancelbutton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
                            cancelbutton.setTextColor(ContextCompat.getColor(HomeActivity.this, R.color.content_color));


                        } else {

                            AlertDialog.Builder logoutBuilder = new AlertDialog.Builder(HomeActivity.this);
                            logoutBuilder.setMessage("It looks like you are trying to log out, but you're offline! Please connect to the internet and then log out to ensure that your data is saved.");

                            logoutBuilder.setPositiveButton("LOG OUT ANYWAY", (dialogInterface, i) -> {
                                UtilOps utilOps = new UtilOps();
                                utilOps.logout(HomeActivity.this, true);
                            });

                            logoutBuilder.setNegativeButton("CANCEL", null);
                            AlertDialog alert = logoutBuilder.show();
                            Button okbutton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                            okbutton.setTextColor(ContextCompat.getColor(HomeActivity.this, R.color.blue_new));

                            Button cancelbutton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
                            cancelbutton.setTextColor(ContextCompat.getColor(HomeActivity.this, R.color.content_color));
                        }
                        return true;

                    case R.id.aboutus:
                        Uri uri = Uri.parse("http://www.examplecoach.example/about");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The link first targets one specific browser package. If no activity
                        // matches, the package is cleared so the system can pick any viewer, and a
                        // second failure is ignored.
                        intent.setPackage("com.android.chrome");
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException ex) {
                            intent.setPackage(null);
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException none) {
                                // No app opens the link
                            }
                        }

                        return true;

                    case R.id.share_app:

                        fragment = null;
                        try {
                            // Plain-text send through a chooser, so the user picks the target app
                            // each time; any exception is ignored.
                            Intent i = new Intent(
                                    android.content.Intent.ACTION_SEND);
                            i.setType("text/plain");
                            i.putExtra(android.content.Intent.EXTRA_SUBJECT,
                                    "Sharing");
                            i.putExtra(
                                    android.content.Intent.EXTRA_TEXT,
                                    "\nHey! Have you checked out this awesome Examplecoach SAT app? Grab it now and boost your score! \n\n"
                                            + "http://www.examplecoach.example/app");
                            startActivity(Intent.createChooser(i, "Choose one"));
                        } catch (Exception e) {
                        }
                        return true;

                    default:
                        fragment = null;
                        // Any menu id not handled above only shows a toast, but the item is still
                        // reported as handled.
                        Toast.makeText(getApplicationContext(),
                                "Default Somethings Wrong",
                                Toast.LENGTH_SHORT).show();
                        return true;

                }
            }

        });

        // Initializing Drawer Layout and ActionBarToggle
        drawerLayout = (DrawerLayout) findViewById(R.id.activity_home_dl);

        // The toggle ties the toolbar's navigation icon to drawerLayout; its callbacks run because
        // it is registered as the drawer listener below.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(HomeActivity.this, drawerLayout, toolbar, R.string.openDrawer, R.string.closeDrawer) {
            @Override
            public void onDrawerClosed(View drawerView) {
                // Code here will be triggered once the drawer closes as we dont want anything to happen so we leave this blank
                super.onDrawerClosed(drawerView);
            }

            // Drops the last four characters, e.g. "ABCDEFGH" -> "ABCD". It
            // returns null for null or empty input and throws for lengths 1 to 3.
            public String removeLastFourChars(String s) {
                return (s == null || s.length() == 0)
                        ? null
                        : (s.substring(0, s.length() - 4));
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

                // The header is re-read from the local database on every opening, so a changed
                // exam date or target appears the next time the drawer opens.
                databaseHandler = new DatabaseHandler(HomeActivity.this);  //initialize database
                UtilOps utilOps = new UtilOps();
                String pass_exam_date = databaseHandler.get_user_detail(Config.USER_TABLE_NAME, Config.KEY_USER_EXAM_DATE);
                // The header shows the last four characters, then the rest, e.g. "ABCDEFGH" ->
                // "EFGH / ABCD". A value shorter than four (no date yet) leaves "--".
                String new_exam_date = pass_exam_date.substring(Math.max(0, pass_exam_date.length() - 4));
                // Only a non-empty value with no letters is parsed as a long and formatted into
                // exam_date; the header text below uses the raw stored value instead.
                if (!pass_exam_date.matches(".*[a-zA-Z].*") && !pass_exam_date.equals("")) {
                    exam_date = utilOps.getDate(Long.parseLong(pass_exam_date));

                }
                String pass_read_target = databaseHandler.get_user_detail(Config.USER_TABLE_NAME, Config.KEY_USER_READ_TARGET);
                // Only the first three characters of each target count; an empty one (not set yet)
                // leaves the total unshown.
                read_target = pass_read_target.substring(0, Math.min(3, pass_read_target.length()));
                String pass_math_target = databaseHandler.get_user_detail(Config.USER_TABLE_NAME, Config.KEY_USER_MATH_TARGET);
                math_target = pass_math_target.substring(0, Math.min(3, pass_math_target.length()));

                nav_header_test_date.setText(pass_exam_date.length() < 4 ? "--" : new_exam_date + " / " + removeLastFourChars(pass_exam_date));

                // Both targets must be non-empty. For example, read_target "650" and math_target
                // "700" give 1350, shown in bold followed by /1600. If either is empty, the
                // previous header text stays.
                if (!read_target.equals("") && !math_target.equals("")) {
                    int total = Integer.parseInt(read_target) + Integer.parseInt(math_target);
                    String totalStr = "<b>" + String.valueOf(total) + "</b>  /1600";

                    nav_header_header_target.setText(Html.fromHtml(totalStr));
                }

                fragment = null;
                try {
                    // Hides the keyboard when the drawer opens; when no view has focus,
                    // getCurrentFocus returns null and the catch absorbs the resulting exception.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                }
                File myImageFile = new File(Config.PROPIC_LOCAL);
                File myImageUrlFile = new File(Config.PROPIC_LOCAL_URL);

                // Picture source order: PROPIC_LOCAL first, then PROPIC_LOCAL_URL, then the
                // bundled default icon.
                if (myImageFile.exists()) {
                    Bitmap myImage = BitmapFactory.decodeFile(myImageFile.getAbsolutePath());
                    nav_bar_header_img.setImageBitmap(myImage);
                } else if (myImageUrlFile.exists()) {
                    Bitmap myImage = BitmapFactory.decodeFile(myImageUrlFile.getAbsolutePath());
                    nav_bar_header_img.setImageBitmap(myImage);
                } else
                    nav_bar_header_img.setImageDrawable(ContextCompat.getDrawable(HomeActivity.this, R.drawable.user_default_icon));
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Code in here will run while the drawer is in the process of opening.
                super.onDrawerSlide(drawerView, slideOffset);
            }
        };

        // Once the listener is attached, syncState sets the toolbar icon to match whether the
        // drawer is currently open or closed.
        drawerLayout.addDrawerListener(actionBarDrawerToggle); // Drawer Listener set to the Drawer toggle
        actionBarDrawerToggle.syncState();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Same keyboard hiding as in onDrawerOpened, run whenever the activity returns to the
        // foreground.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }

    }

    /**
     * Empty: the activity declares itself an OnDismissListener but does nothing when a dialog is
     * dismissed.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
