package com.drametor.petapp.mvp.ui.activity.home;

import android.app.Activity;

/**
 * A screen of the larger app that this code only opens or closes.
 */
public class StoreActivity extends Activity {
}
