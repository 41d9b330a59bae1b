/*
 * Defines the single call through which the renderer gets a layout string from any provider.
 */
package com.ad.provider;

import com.ad.render.RenderContext;

/**
 * Base of the template providers that the renderer calls for layout strings.
 */
public abstract class AbstractTemplateProvider {

    public abstract String getTemplate(RenderContext context, int templateType, int templateId);
}
