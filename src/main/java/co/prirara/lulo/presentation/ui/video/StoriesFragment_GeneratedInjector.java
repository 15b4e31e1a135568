/*
 * Declares one void method that receives a StoriesFragment for injection.
 */
package co.prirara.lulo.presentation.ui.video;

public interface StoriesFragment_GeneratedInjector {
  void injectStoriesFragment(StoriesFragment storiesFragment);
}
