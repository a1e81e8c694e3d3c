/*
 * Job service whose start callback only logs and returns false, meaning no work remains, and whose
 * stop callback requests no reschedule.
 */
package com.quaredor.SATPrep;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

public class MyJobService extends JobService {
    private static final String TAG = "MyJobService";

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.d(TAG, "Performing long running task in scheduled job");
        return false;
    }
    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
