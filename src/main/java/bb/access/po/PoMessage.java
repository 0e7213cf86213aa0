/*
 * Maps PoMessageVO as an entity and adds its items. The items load eagerly and are merged along
 * with the message.
 */
package bb.access.po;

import bb.common.PoMessageItemVO;
import bb.common.PoMessageVO;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;

@Entity
public class PoMessage extends PoMessageVO {

	// the items' own key holds the message number: the set never writes it
	@OneToMany(fetch = FetchType.EAGER, cascade = CascadeType.MERGE)
	@JoinColumn(name = "poMessageNumber", insertable = false, updatable = false)
	private Set<PoMessageItem> items = new HashSet<PoMessageItem>();

	@Override
	public Set<PoMessageItem> getItems() {
		return items;
	}

	/**
	 * The unchecked cast trusts callers to pass only PoMessageItem elements. A set of another VO
	 * type fails only later, when an element is read as PoMessageItem.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void setItems(Set<? extends PoMessageItemVO> items) {
		this.items = (Set<PoMessageItem>) items;
	}
}
