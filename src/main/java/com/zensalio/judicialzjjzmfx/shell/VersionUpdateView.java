package com.zensalio.judicialzjjzmfx.shell;

import com.zensalio.txbase.common.version.VersionBean;

/**
 * Callbacks the version-check presenter drives. ShellMainActivity shows dialogs and resumes setup
 * through them.
 */
public interface VersionUpdateView {
    void showConfirmDialog(VersionBean versionResponse);

    void onVersionCheckFail(int handleOption);

    void startFileDownload(String downUrl);

    void continueSteps();

    void dismissVersionDialog();

    void showVersionDialog();

    void openEditPage();
}
