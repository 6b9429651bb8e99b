package com.google.android.exoplayer2.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.dispatch2.TaggedCallback;
import app.netqueue.RequestManager;
import app.ui2.AppConfig;
import app.ui2.ReportIssueRequest;
import app.ui2.TaskDispatcher;

import com.lanrino.online.MovieDetails;
import com.lanrino.online.WebSeriesDetails;

/**
 * Merged click listeners. Kinds 1 (movie) and 3 (web series) send the report dialog's title and
 * description (POST createReport); the reply goes to TaggedCallback kind 6 / 13, which closes the
 * dialog. Kind 4 folds or unfolds a description.
 */
public final class H_2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object dialog;
    public final Object first;
    public final Object second;

    /** kinds 1 and 3: (details screen, report dialog, title field, description field) */
    public H_2(Object owner, Dialog dialog, EditText title, EditText description, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
        this.first = title;
        this.second = description;
    }

    /** kind 4: (expanded flag, description view, fold runnable, unfold runnable) */
    public H_2(boolean[] expanded, TextView view, Runnable fold, Runnable unfold, int kind) {
        this.kind = kind;
        this.owner = expanded;
        this.dialog = view;
        this.first = fold;
        this.second = unfold;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                MovieDetails details = (MovieDetails) owner;
                RequestManager.getQueue(details).add(new ReportIssueRequest(details, AppConfig.apiBaseUrl + "createReport",
                        new TaggedCallback(6, details, dialog), new com.google.android.exoplayer2.N0_2(23),
                        (EditText) first, (EditText) second, 0));
                return;
            }
            case 3: {
                WebSeriesDetails details = (WebSeriesDetails) owner;
                RequestManager.getQueue(details).add(new ReportIssueRequest(details, AppConfig.apiBaseUrl + "createReport",
                        new TaggedCallback(13, details, dialog), new TaskDispatcher(7),
                        (EditText) first, (EditText) second, 1));
                return;
            }
            default: {
                boolean[] expanded = (boolean[]) owner;
                if (expanded[0]) {
                    ((Runnable) first).run();
                } else {
                    ((Runnable) second).run();
                }
                expanded[0] = !expanded[0];
            }
        }
    }
}
