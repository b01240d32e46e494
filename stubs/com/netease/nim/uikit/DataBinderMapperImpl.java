// Stands in for the data-binding mapper generated in the com.netease.nim.uikit SDK (not served here); the app
// binds none of its layouts, so its table is empty.
package com.netease.nim.uikit;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
