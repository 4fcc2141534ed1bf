/*
 * Stand-in for the HTTP method enum of the ByteDance speech resource SDK (vendor repository, not
 * served; minified in the tree as com.bytedance.speech.i4_2).
 */
package com.bytedance.speech;

public enum HttpMethod {
    GET, POST
}
