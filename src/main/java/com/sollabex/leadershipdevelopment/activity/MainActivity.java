/*
 * Sets up the launcher screen, and does so only by inflating activity_main; both chapter lists are
 * fragments declared in that layout.
 */
package com.sollabex.leadershipdevelopment.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sollabex.leadershipdevelopment.R;

/**
 * The launcher screen. Its layout places both chapter lists, Book 1 above Book 2.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
