package com.drametor.petapp.mvp.ui.activity.home;

import android.app.Activity;

/** Another screen of the larger app, empty here. */
public class CommitOrderActivity extends Activity {
}
