/*
 * Builds the sat_app_db Room database once per repository instance. Reads of either table run
 * synchronously on the calling thread. Inserts are handed to an AsyncTask and return without
 * waiting, so callers never see the new id or learn whether the insert succeeded.
 */
package com.quaredor.SATPrep.RoomDb;

import android.content.Context;
import android.os.AsyncTask;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.List;

public class SatAppRepository {

           private String DB_NAME="sat_app_db";

           private SatAppDatabase satAppDatabase;

          public SatAppRepository(Context context){

                  // configure and build the Room database
                  RoomDatabase.Builder<SatAppDatabase> builder = Room.databaseBuilder(context, SatAppDatabase.class, DB_NAME);
                  // Needed because the getters below query on whatever thread calls them; without
                  // it Room's main-thread check throws.
                  builder.allowMainThreadQueries();
                  satAppDatabase = builder.build();

           }

            public List<String> getSatAppBannerData(){

               return   satAppDatabase.daoSatBannerApp().getSatAppBannerData ();
           }

    public List<String> getSatAppData(){

        return   satAppDatabase.daoSatApp().getSatAppData ();
    }

           /**
            * Fire-and-forget: a read issued right after this call may not yet see the inserted
            * row.
            */
           public void insertBannerTask(SatAppBannerDataModel satAppData){

               new AsyncTask<Void,Void,Void> () {
                   @Override
                   protected Void doInBackground(Void... voids) {
                       satAppDatabase.daoSatBannerApp().insertSatAppBannerData (satAppData);
                       return null;
                   }
               }.execute ();
           }

    /**
     * Same background insert as insertBannerTask, into the SatAppDataModel table; the returned id
     * is discarded.
     */
    public void insertTask(SatAppDataModel satAppData){

        new AsyncTask<Void,Void,Void> () {
            @Override
            protected Void doInBackground(Void... voids) {
                satAppDatabase.daoSatApp().insertSatAppData (satAppData);
                return null;
            }
        }.execute ();
    }
}
