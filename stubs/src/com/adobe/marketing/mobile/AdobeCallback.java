// Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: the result callback of asynchronous SDK calls.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
