package androidx.databinding;

/**
 * Written in the shape the DataBinding compiler gives it. Every binding adapter of the app is
 * static, so the component declares no getters.
 */
public interface DataBindingComponent {
}
