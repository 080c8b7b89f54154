/*
 * Contract a view implements: set itself up, show and close loading.
 */
package com.pelranor.express.framwork.base_smj;

public interface BaseViewInterface {

    void  showLoading();

    void  initView();

    void closeLoading();

}
