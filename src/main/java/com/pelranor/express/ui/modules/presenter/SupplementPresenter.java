package com.pelranor.express.ui.modules.presenter;

/**
 * Has no members; nothing in these files constructs or calls it.
 */
public class SupplementPresenter {
}
