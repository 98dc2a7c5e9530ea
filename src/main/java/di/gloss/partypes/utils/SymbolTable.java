/*
 * Keeps name-to-type bindings as a stack of scope maps, with the innermost scope at the head of
 * the list. put writes only to the head scope, while get, getDomain and getCount read through all
 * scopes from innermost outward. Each beginScope must be paired with one endScope, and the scoped
 * helpers do this pairing around a callback.
 */
package di.gloss.partypes.utils;

import di.gloss.partypes.internal.InternalExpression;
import di.gloss.partypes.internal.InternalType;
import di.gloss.partypes.makers.TypeMaker;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;

import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;

/**
 * Symbol table mapping variable names to their refinement types.
 * 
 * We use a stack of maps to keep scopes. 
 * Fresh scopes can be deployed, e.g. inside a loop or an if.
 */
@PluginUtil 
public class SymbolTable {
	@Extension public TypeMaker tm;
	@Extension public PrettyPrint pp;
	@Extension public FreshVariableGenerator fvg;
	@Extension public ErrorManager em;
	
	/**
	 * The head of the list is the current scope; the constructor pushes one so put and get work
	 * right after construction.
	 */
	private LinkedList<Map<String, InternalType>> table;
	
	public SymbolTable() {		
		table = new LinkedList<Map<String, InternalType>>();
		beginScope();
	}
	
	
	/**
	 * Adds a variable type (v, t) to the current scope, warning on redefinitions. 
	 * Always returns true. 
	 */
	public boolean put(String v, InternalType t) {
		// Only the current scope is checked, so binding a name that an outer scope already holds
		// shadows it without a warning. A redefinition in the same scope warns and then overwrites
		// the earlier type.
		if (table.getFirst().containsKey(v)) {
			em.warning(
					"Variable redefinitions are not supported by VCC", 
					t.getOrigin());
		}
		
		table.getFirst().put(v, t);
		return true;
	}

	/**
	 * Returns the most-nested type refinement associated to variable v in memory, or null if not present.
	 */
	public InternalType get(String v) {
		InternalType result = null;
		// LinkedList iterates from head to tail, so the first hit is the innermost binding; e.g. x
		// bound to A outside and to B inside yields B.
		for(Map<String,InternalType> m : table) {
			InternalType r = m.get(v);
			if (r != null) {
				result = r;
				break;
			}
		}
		return result;	
	}
	
	
	/**
	 * Returns the set of variables currently named in the symbol table.
	 */
	public HashSet<String> getDomain() {

		HashSet<String> result = new HashSet<String>();
		for(Map<String,InternalType> m : table) {
			result.addAll(m.keySet());
		}
		return result;	
	}
	
	/**
	 * Deploys a new scope on top of the current one in terms of name resolution.
	 * To be called when entering the body of an if or loop; endScope() is to be 
	 * called when exiting it.
	 */
	public void beginScope() {
		HashMap<String, InternalType> newScope = new HashMap<String, InternalType>();
		table.addFirst(newScope);
	}
	
	
	/**
	 * Finish scope deployment, thus reverting to the previous scope in the stack.
	 * All mappings made in the current scope are dropped; mappings of the 
	 * enclosing scopes still hold.
	 * @return the removed scope in form of a map.
	 */
	public Map<String, InternalType> endScope() {
		// removeFirst throws NoSuchElementException when no scope is left, and popping the
		// constructor's scope makes later put calls fail on getFirst.
		return table.removeFirst();
	}


	/**
	 * Convenience method, performs a scope around some block of code.
	 */
	public Boolean scoped(Functions.Function0<? extends Boolean> func) {
		beginScope();
		// If func throws, endScope is skipped and the pushed scope stays on the stack.
		Boolean r = func.apply();
		endScope();
		return r;	 
	}
	
	
	/**
	 * Convenience method, performs a scope around some block of code,
	 * with a fresh variable constrained by e.
	 */
	public Boolean scoped(InternalExpression e, Functions.Function0<? extends Boolean> func) {
		beginScope();
		// Two fresh names are drawn: one is the key the type is stored under, the other is passed
		// with tm.INT and e to build that type, so e is bound in this scope under a key no other
		// binding shares.
		String fresh = fvg.fresh();
		String fresh_var = fvg.fresh();
		InternalType t = new InternalType(null, fresh_var, tm.INT, e);
		put(fresh, t);
		Boolean r = func.apply();
		endScope();
		return r;	 
	}	
	
	
	/**
	 * Convenience method, performs a scope around some block of code, including the deployment
	 * of a new mapping name -> d in a fresh scope.
	 */
	public Boolean scoped(String name, InternalType d, Functions.Function0<? extends Boolean> func) {
		beginScope();
	
		put(name, d);	
		Boolean r = func.apply();
		endScope();
		return r;	 
	}
	
	
	/**
	 * Returns the number of scopes in which a variable is mapped.
	 */
	public int getCount(String v) {
		// Returns 0 for an unbound name; a value above 1 means the name is shadowed across nested
		// scopes.
		int count = 0;
		for (Map<String,InternalType> m : table) {
			if (m.containsKey(v)) {
				count++;
			}
		}
		return count;
	}
}
