/*
 * Registers an encoder that writes a rollout assignment as five named fields. The config's a
 * method binds the single RolloutAssignmentEncoder instance to both y6a and j40, so either type is
 * encoded the same way. The encoder reads the values from the assignment's getters and writes them
 * against descriptors built once in its static block.
 */
package unnamed;

import java.io.IOException;

public final class RolloutAssignmentEncoderConfig implements gz1 {
    public static final int VERSION = 2;
    public static final gz1 INSTANCE;

    @Override
    public void a(fm3<?> encoderConfig) {
        Class type = y6a.class;
        RolloutAssignmentEncoderConfig.RolloutAssignmentEncoder encoder = RolloutAssignmentEncoderConfig.RolloutAssignmentEncoder.INSTANCE;
        encoderConfig.a(type, encoder);
        encoderConfig.a(j40.class, encoder);
    }

    public static final class RolloutAssignmentEncoder implements ub8<y6a> {
        public static final RolloutAssignmentEncoderConfig.RolloutAssignmentEncoder INSTANCE;

        public static final l54 ROLLOUT_ID;

        public static final l54 VARIANT_ID;

        public static final l54 PARAMETER_KEY;

        public static final l54 PARAMETER_VALUE;

        public static final l54 TEMPLATE_VERSION;

        @Override
        public void a(y6a assignment, vb8 context) throws IOException {
            // Four fields are written with context.g and templateVersion with context.t, in the
            // same order the descriptors are declared.
            context.g(ROLLOUT_ID, assignment.f());
            context.g(VARIANT_ID, assignment.h());
            context.g(PARAMETER_KEY, assignment.d());
            context.g(PARAMETER_VALUE, assignment.e());
            context.t(TEMPLATE_VERSION, assignment.g());
        }

        static {
            RolloutAssignmentEncoderConfig.RolloutAssignmentEncoder encoder = new RolloutAssignmentEncoderConfig.RolloutAssignmentEncoder();
            INSTANCE = encoder;
            // Each descriptor is created by l54.d from the field name string it is given.
            l54 descriptor = l54.d("rolloutId");
            ROLLOUT_ID = descriptor;
            descriptor = l54.d("variantId");
            VARIANT_ID = descriptor;
            descriptor = l54.d("parameterKey");
            PARAMETER_KEY = descriptor;
            descriptor = l54.d("parameterValue");
            PARAMETER_VALUE = descriptor;
            descriptor = l54.d("templateVersion");
            TEMPLATE_VERSION = descriptor;
        }
    }

    static {
        RolloutAssignmentEncoderConfig config = new RolloutAssignmentEncoderConfig();
        INSTANCE = config;
    }
}
