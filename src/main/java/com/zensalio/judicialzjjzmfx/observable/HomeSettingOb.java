/*
 * Holds the settings screen values for data binding: user and organisation names, a local image
 * path, a face-capture Boolean, version text, manager level and charge. The Boolean starts as
 * null, not false.
 */
package com.zensalio.judicialzjjzmfx.observable;

import androidx.databinding.ObservableField;

public class HomeSettingOb {
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> orgName = new ObservableField<>();
    public ObservableField<String> imgLocalPath = new ObservableField<>();


    //人脸捕捉
    public ObservableField<Boolean> faceCapture = new ObservableField<>();

    public ObservableField<String> versionText = new ObservableField<>();
    public ObservableField<String> mangaerLevel = new ObservableField<>();

    public ObservableField<String> charge = new ObservableField<>();

}
