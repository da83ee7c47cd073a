// Stand-in for the mvvmhabit library: an action without an argument.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
