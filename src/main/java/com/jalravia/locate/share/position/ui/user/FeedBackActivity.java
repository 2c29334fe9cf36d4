package com.jalravia.locate.share.position.ui.user;

import androidx.appcompat.app.AppCompatActivity;

/** The feedback screen (issue #12 writes its form); only its smallest form, which the auto-start prompt opens. */
public class FeedBackActivity extends AppCompatActivity {
}
