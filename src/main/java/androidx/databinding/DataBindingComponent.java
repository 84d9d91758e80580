package androidx.databinding;

/**
 * What the data-binding compiler generates for an app: one getter per class that owns binding adapters. This app
 * has none, so it is empty.
 */
public interface DataBindingComponent {
}
