package com.facebook;

/**
 * Stand-in for the Facebook SDK's GraphResponse: the answer of a stand-in GraphRequest, whose
 * JSON reaches the callback directly.
 */
public class GraphResponse {
}
