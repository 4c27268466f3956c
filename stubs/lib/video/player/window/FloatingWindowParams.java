// Stands for the player library's floating window settings: window type, position and size.
package lib.video.player.window;

public class FloatingWindowParams {
    int type, x, y, width, height;

    public static class Builder {
        private final FloatingWindowParams params = new FloatingWindowParams();

        public Builder setType(int type) {
            params.type = type;
            return this;
        }

        public Builder setX(int x) {
            params.x = x;
            return this;
        }

        public Builder setY(int y) {
            params.y = y;
            return this;
        }

        public Builder setWidth(int width) {
            params.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            params.height = height;
            return this;
        }

        public FloatingWindowParams build() {
            return params;
        }
    }
}
