/*
 * Single-method callback that receives a ShareContent result.
 */
package app.listener;

import com.ixvetor.libs.httprequest.entities.ShareContent;

public interface ShareContentListener {

    void resultContent(ShareContent content);
}
