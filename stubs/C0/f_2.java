// Stand-in for C0.f_2, a draggable-view helper: y(view) gives a builder, a() makes the view draggable and returns its handle, handle.a() stops the dragging.
package C0;

import android.view.MotionEvent;
import android.view.View;

public final class f_2 {
    public final View c;
    public boolean b;
    public int a;

    private f_2(View view) {
        this.c = view;
    }

    public static f_2 y(View view) {
        return new f_2(view);
    }

    public Handle a() {
        Handle handle = new Handle(c);
        c.setOnTouchListener(handle);
        return handle;
    }

    public static final class Handle implements View.OnTouchListener {
        public final View view;
        private float dx;
        private float dy;

        Handle(View view) {
            this.view = view;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                dx = v.getX() - event.getRawX();
                dy = v.getY() - event.getRawY();
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                v.setX(event.getRawX() + dx);
                v.setY(event.getRawY() + dy);
            }
            return true;
        }

        public void a() {
            view.setOnTouchListener(null);
        }
    }
}
