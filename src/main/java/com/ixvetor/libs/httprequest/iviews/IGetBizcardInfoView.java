/*
 * Declares two callbacks: one receives card info as a BizcardBean, the other a List of
 * TemplateBean templates.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.BizcardBean;
import com.ixvetor.libs.httprequest.entities.TemplateBean;

import java.util.List;

/**
 * 类描述：表示接口
 */

public interface IGetBizcardInfoView {

    void OnGetInfoSuccess(BizcardBean o);

    void OnGetTemplateSuccess(List<TemplateBean> o);
}
