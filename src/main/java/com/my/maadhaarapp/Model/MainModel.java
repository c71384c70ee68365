/*
 * An unchanging pair of URLs for one list entry: both fields are set once in the constructor and
 * read through plain getters.
 */
package com.my.maadhaarapp.Model;

/**
 * One entry of the "Url_Data" list: the guide page and the site page it leads to.
 */
public class MainModel {
    public final String html_url;
    public final String url;

    public MainModel(String html_url, String url) {
        this.html_url = html_url;
        this.url = url;
    }

    public String getHtml_url() {
        return html_url;
    }

    public String getUrl() {
        return url;
    }
}
