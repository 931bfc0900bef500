package app.image2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixvetor.libs.httprequest.presenters.GetLifeServicePresenter;
import com.lib.greendao.bean.NewBanner;

import app.nav.Navigator;

/**
 * What a tap on a banner opens, by the banner's target type (as the start-up ad does): "1" and
 * "5" a news page, "2" and "3" a web page, "4" a life service and "6" a trip (both fetched first
 * by the presenter, whose view opens them), "7" a photo story, "11" a book.
 */
public final class BannerClickHelper {

    private BannerClickHelper() {
    }

    public static View.OnClickListener createClickListener(final Context context, final NewBanner banner,
                                                           final GetLifeServicePresenter presenter) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(context, banner, presenter);
            }
        };
    }

    static void open(Context context, NewBanner banner, GetLifeServicePresenter presenter) {
        String type = banner.getAiToType();
        if (type == null) {
            return;
        }
        switch (type) {
            case "1":
            case "5":
                Navigator.openNewsDetail(context, banner.getAiToUrl(), banner.getAiToId());
                break;
            case "2":
            case "3": {
                Bundle bundle = new Bundle();
                bundle.putString("url", banner.getAiToUrl());
                bundle.putString("state", "2".equals(type) ? "5" : "1");
                bundle.putString("title", banner.getAiTitle());
                Navigator.openWebPage(context, bundle);
                break;
            }
            case "4":
                presenter.getLifeService(banner.getAiToId2(), banner.getAiToId());
                break;
            case "6":
                presenter.getTravel(banner.getAiToId());
                break;
            case "7":
                if (context instanceof Activity) {
                    Navigator.showNewsPhotoViewer((Activity) context, banner.getAiToId());
                }
                break;
            case "11":
                if (context instanceof Activity) {
                    Navigator.openBookDetails((Activity) context, banner.getAiToId());
                }
                break;
            default:
                break;
        }
    }
}
