/*
 * Declares one void method that receives a FindPeopleTabAllFragment for injection.
 */
package co.prirara.lulo.presentation.ui.people;

public interface FindPeopleTabAllFragment_GeneratedInjector {
  void injectFindPeopleTabAllFragment(FindPeopleTabAllFragment findPeopleTabAllFragment);
}
