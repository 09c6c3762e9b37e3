package androidx.databinding;

/**
 * The app's data-binding component, which the build tools generate for every app that uses data
 * binding: it declares a getter for each binding-adapter class with instance methods. This app has
 * none, so it is empty.
 */
public interface DataBindingComponent {
}
