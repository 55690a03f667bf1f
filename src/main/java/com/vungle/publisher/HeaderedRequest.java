package com.vungle.publisher;

import android.os.Bundle;

import com.vungle.publisher.env.WrapperFramework;

import javax.inject.Inject;

/**
 * Request with special request header handling over and above body
 */
public abstract class HeaderedRequest extends Request {

	protected HeaderedRequest() {}

	public abstract static class HeaderedRequestBuilder<T extends HeaderedRequest> extends RequestBuilder {

		@Inject LocaleInfo localeInfo;
		@Inject AppInfo appInfo;

		@Inject String baseUrl;
		@Inject protected WrapperFramework wrapperFramework;
		@Inject protected String wrapperVersion;

		/** cache to avoid rebuilding User-Agent header string from pieces */
		private String userAgent;

		protected HeaderedRequestBuilder() {}

		/**
		 * Builds the base request, then adds bundle id, language, time zone and User-Agent
		 * headers, plus a date header when the URL matches.
		 */
		@SuppressWarnings("unchecked")
		protected T build() {
			// super.buildRequest() is called explicitly. The override below delegates here, so
			// calling this.buildRequest() would recurse.
			T request = (T) super.buildRequest();

			Bundle requestHeaders = request.headers;

			requestHeaders.putString("X-VUNGLE-BUNDLE-ID", appInfo.getBundleId());
			requestHeaders.putString("X-VUNGLE-LANGUAGE", localeInfo.getLanguage());
			requestHeaders.putString("X-VUNGLE-TIMEZONE", localeInfo.getTimeZone());
			String ua = userAgent;
			// The string is built once per builder instance. Later changes to wrapperFramework or
			// wrapperVersion are not picked up.
			if (ua == null) {
				// create the User-Agent String and cache the value by setting the instance variable
				StringBuilder uaBuilder = new StringBuilder("VungleDroid/4.0.2");			
				
				WrapperFramework wf = this.wrapperFramework; 
				boolean hasWrapperFramework = wf != null && !wf.equals(WrapperFramework.none);				
				
				String wv = this.wrapperVersion;
				// An empty version counts as absent, the same as null.
				boolean hasWrapperVersion = wv != null && !"".equals(wv);
				
				// With neither set the result is "VungleDroid/4.0.2". With only version "1.2" it
				// is "VungleDroid/4.0.2;/1.2".
				if (hasWrapperFramework || hasWrapperVersion) {
					uaBuilder.append(';');
					if (hasWrapperFramework) {												
						uaBuilder.append(wf);						
					}
					if (hasWrapperVersion) {
						uaBuilder.append('/');
						uaBuilder.append(wv);						
					}
				}
				
				// save the User-Agent so we don't have to build it again
				ua = userAgent = uaBuilder.toString();					
			}
			requestHeaders.putString("User-Agent", ua);			

			// requests whose URL matches the pattern also carry a date header
			if (request.url != null && Request.DATED_URL_PATTERN.matcher(request.url).find()) {
				// Stored as epoch milliseconds in a long, not as a formatted date.
				long timeMs = System.currentTimeMillis();
				requestHeaders.putLong("X-VUNG-DATE", timeMs);
			}

			return request;
		}
		
		@Override
		protected Request buildRequest() {
			return this.build();
		}
	}

}
