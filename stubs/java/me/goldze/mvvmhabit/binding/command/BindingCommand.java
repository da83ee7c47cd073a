// Stand-in for the mvvmhabit library: a command a layout binds to a view event.
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand {
    private BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) execute.call();
    }
}
