package com.ad.render;

/**
 * The context that the renderer hands a template provider with each request.
 */
public class RenderContext {
}
