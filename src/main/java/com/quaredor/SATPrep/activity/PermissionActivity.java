/*
 * Shows a screen with two buttons: one opens this app's details page in system settings, the other
 * just finishes. Creation writes a log row and triggers a send. Each time the screen resumes,
 * including on return from settings, it checks WRITE_EXTERNAL_STORAGE on Android 6.0 and later.
 * Once the permission is granted, it moves on to the first-visit flow or to home, depending on the
 * calling_intent extra.
 */
package com.quaredor.SATPrep.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.quaredor.SATPrep.Config;
import com.quaredor.SATPrep.R;
import com.quaredor.SATPrep.database.DatabaseHandler;
import com.quaredor.SATPrep.libs.UtilOps;

import org.json.JSONArray;

public class PermissionActivity extends AppCompatActivity {

    /**
     * Stores a JSON array of the user id and the time from getNow in the log table, marked not
     * synched under the label Permission, then calls sendDataToSpreadSheet. It runs once per
     * onCreate, so a recreated screen logs again.
     */
    public void log() {

        UtilOps utilOps = new UtilOps();

        String date = utilOps.getNow();
        String user_id = utilOps.getSharedPreference(this, Config.KEY_USER_ID);

        JSONArray log_array = new JSONArray();

        log_array.put(user_id);
        log_array.put(date);

        DatabaseHandler databaseHandler = new DatabaseHandler(this);
        databaseHandler.log_insert(Config.LOG_TABLE_NAME, log_array.toString(), Config.NOT_SYNCHED, "Permission");
        utilOps.sendDataToSpreadSheet(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);
        Button settings_btn = (Button) findViewById(R.id.activity_permissions_settings_btn);
        Button gotIt_btn = (Button) findViewById(R.id.activity_permissions_gotit_btn);

        log();

        settings_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI built from getPackageName points the settings screen at this
                // app.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);

            }
        });

        gotIt_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionActivity.this.finish();
            }
        });
    }

    // To check if permission is granted or not
    @Override
    protected void onResume() {
        super.onResume();

        // Runtime permission checks start at API 23; below it nothing happens here, and the user
        // leaves only through the got-it button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED){

                // The extra picks the destination: "fvf", in any letter case, goes to
                // FirstVisitFlowActivity, and anything else goes to HomeActivity. Either way this
                // screen finishes, so back does not return to it.
                if(getIntent().getStringExtra("calling_intent").equalsIgnoreCase("fvf")){
                    startActivity(new Intent(PermissionActivity.this,FirstVisitFlowActivity.class));
                    finish();
                }else {
                    startActivity(new Intent(PermissionActivity.this,HomeActivity.class));
                    finish();
                }
            }
        }
    }
}
