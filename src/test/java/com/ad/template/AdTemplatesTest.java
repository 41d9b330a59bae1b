/*
 * Checks AdTemplates through its provider interface: which template ids share a layout or fall
 * back to a default, which module ids it declares, and that every layout parses with the fields
 * the renderer needs.
 */
package com.ad.template;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ad.annotation.ModuleIds;
import com.ad.provider.AbstractTemplateProvider;
import com.ad.render.RenderContext;
import com.fasterxml.jackson.core.json.JsonReadFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.json.JsonMapper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.jupiter.api.Test;

class AdTemplatesTest {

    // Reads layouts the way the renderer does: unquoted keys and trailing commas allowed.
    private static final JsonMapper RELAXED = JsonMapper.builder()
            .enable(JsonReadFeature.ALLOW_UNQUOTED_FIELD_NAMES)
            .enable(JsonReadFeature.ALLOW_TRAILING_COMMA)
            .build();

    private final AbstractTemplateProvider provider = new AdTemplates();

    /**
     * Always passes template type 0 and a fresh empty context, so only the id varies.
     */
    private String byId(int templateId) {
        return provider.getTemplate(new RenderContext(), 0, templateId);
    }

    @Test
    void picksLayoutById() throws Exception {
        String shared = byId(16);
        assertEquals(shared, byId(2));
        assertEquals(shared, byId(3));
        assertEquals(shared, byId(5));
        // 99 serves as an id with no layout of its own; the loop below shows 0, 229 and -1 also
        // get it.
        String fallback = byId(99);
        // A set size of 4 proves the shared, id 4, id 15 and fallback layouts are pairwise
        // distinct.
        assertEquals(4, new HashSet<>(Arrays.asList(shared, byId(4), byId(15), fallback)).size());
        // Id 4's layout is strict JSON with quoted keys.
        assertTrue(new JsonMapper().readTree(byId(4)).toString().contains("convertViewShowPlayButtonFrame_6cf38b"));
        for (int unknown : new int[] {0, 229, -1}) {
            assertEquals(fallback, byId(unknown));
        }
    }

    @Test
    void servesTheModulesItNames() {
        // assertArrayEquals compares element by element, so reordering the annotation values also
        // fails this test.
        assertArrayEquals(new int[] {0, 1, 229, 78}, AdTemplates.class.getAnnotation(ModuleIds.class).value());
    }

    @Test
    void everyLayoutIsARelaxedJsonDocument() throws Exception {
        List<String> layouts = new ArrayList<>();
        layouts.addAll(Arrays.asList(AdTemplates.templates));
        layouts.addAll(Arrays.asList(AdTemplates.cardTemplates));
        layouts.addAll(Arrays.asList(AdTemplates.rowTemplates));
        layouts.addAll(Arrays.asList(AdTemplates.liveTemplates));
        // Covers what getTemplate actually returns for the four distinct ids, not only the raw
        // arrays.
        for (int templateId : new int[] {4, 15, 16, 99}) {
            layouts.add(byId(templateId));
        }
        for (String layout : layouts) {
            // Throws on any syntax beyond unquoted keys and trailing commas; path() yields a
            // missing node rather than null, so a layout without template_info fails the assertion
            // instead of throwing.
            JsonNode root = RELAXED.readTree(layout);
            assertTrue(root.path("template_info").has("sdk_version"), layout);
            assertTrue(root.has("main_template"), layout);
        }
    }
}
