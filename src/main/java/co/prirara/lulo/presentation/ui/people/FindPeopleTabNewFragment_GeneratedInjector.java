/*
 * Declares one void method that receives a FindPeopleTabNewFragment for injection.
 */
package co.prirara.lulo.presentation.ui.people;

public interface FindPeopleTabNewFragment_GeneratedInjector {
  void injectFindPeopleTabNewFragment(FindPeopleTabNewFragment findPeopleTabNewFragment);
}
