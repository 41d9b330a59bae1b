// Stands in for the layout renderer that loads AdTemplates, which is not part of this project: it
// picks the provider by its @ModuleIds and asks it for a layout, and does nothing else.

import com.ad.annotation.ModuleIds;
import com.ad.provider.AbstractTemplateProvider;
import com.ad.render.RenderContext;
import com.ad.template.AdTemplates;
import java.util.Arrays;

public class TemplateHost {

    /**
     * Expects two integer arguments, module id first and template id second; a missing or
     * non-numeric argument throws before any lookup.
     */
    public static void main(String[] args) {
        int moduleId = Integer.parseInt(args[0]);
        int templateId = Integer.parseInt(args[1]);
        // Reads the ids from the runtime-retained @ModuleIds on AdTemplates, so an unserved module
        // exits with status 1 before the provider is ever created.
        int[] served = AdTemplates.class.getAnnotation(ModuleIds.class).value();
        if (Arrays.stream(served).noneMatch(id -> id == moduleId)) {
            System.err.println("no template provider for module " + moduleId);
            System.exit(1);
        }
        AbstractTemplateProvider provider = new AdTemplates();
        System.out.println(provider.getTemplate(new RenderContext(), 0, templateId));
    }
}
