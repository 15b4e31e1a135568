/*
 * Declares one void method that receives a FindPeopleFragment for injection.
 */
package co.prirara.lulo.presentation.ui.people;

public interface FindPeopleFragment_GeneratedInjector {
  void injectFindPeopleFragment(FindPeopleFragment findPeopleFragment);
}
