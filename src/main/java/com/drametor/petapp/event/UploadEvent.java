/*
 * Pairs a key with a list of URLs; the list is stored and returned as given.
 */
package com.drametor.petapp.event;

import java.util.List;

public class UploadEvent {
    private final String key;
    private final List<String> url;

    public UploadEvent(String key, List<String> url) {
        this.key = key;
        this.url = url;
    }

    public String getKey() {
        return key;
    }

    public List<String> getUrl() {
        return url;
    }
}
