package com.zensalio.txbase;

/**
 * The framework base module's layout-to-binding table. The module binds no layouts of its own,
 * so the table is empty; the app and txsystem mappers list it among their dependencies.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
