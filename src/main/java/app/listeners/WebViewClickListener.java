package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.my.maadhaarapp.WebHtmlViewActivity;

public final class WebViewClickListener implements View.OnClickListener {
    public final WebHtmlViewActivity activity;
    public final String url;

    public WebViewClickListener(WebHtmlViewActivity activity,String url) {
        this.activity=activity;
        this.url=url;
    }

    @Override
    public final void onClick(View v) {
        // Navigation starts only once activity.isAdAdded is true. Earlier taps show a wait message and
        // are dropped.
        if(activity.isAdAdded){ activity.adHelper.navigate("GoToWebView", url, null);
        }else { Toast.makeText(activity,"Please Wait!! ",Toast.LENGTH_SHORT).show();}
    }
}
