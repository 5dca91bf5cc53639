// Stand-in for EaseUI's EaseBaseActivity (com.hyphenate.easeui.ui), part of an IM server SDK that
// no registry serves: the base of the IM screens.
package com.hyphenate.easeui.ui;

import androidx.appcompat.app.AppCompatActivity;

public class EaseBaseActivity extends AppCompatActivity {
}
